/*
 * The values held by StartupHolder.state, which starts at INIT.
 */
package app.ads;

public enum StartupState { INIT, FAIL, CAN, DONE }
