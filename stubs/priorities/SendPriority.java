// Stand-in for datatransport's Priority as the ForcedSender code names it.
package priorities;

public enum SendPriority {
    HIGHEST
}
