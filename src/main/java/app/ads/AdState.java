package app.ads;

/**
 * Load and show status of an ad unit or pool (one enum for every name the code uses for it).
 */
public enum AdState { initial, Loading, Ready, Failure, Shown }
