// Stand-in for AppCompatDelegateImpl.PanelFeatureState (menu, featureId).
package app.tasks;

import androidx.appcompat.view.menu.MenuBuilder;

public class PanelState {
    public MenuBuilder menu;
    public int featureId;
}
