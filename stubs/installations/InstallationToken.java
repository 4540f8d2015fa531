// Stand-in for Firebase Installations' InstallationTokenResult (token).
package installations;

public class InstallationToken {
    public String token;
}
