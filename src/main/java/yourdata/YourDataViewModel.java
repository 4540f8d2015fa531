package yourdata;

import androidx.lifecycle.ViewModel;

import app.glucose.tasks.UserRepository;

/** View model of the your-data screen: shows and saves the user through the user repository. */
public final class YourDataViewModel extends ViewModel {
    public final UserRepository userRepository = new UserRepository();
}
