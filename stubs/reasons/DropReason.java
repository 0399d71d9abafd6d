// Stand-in for datatransport LogEventDropped.Reason (renamed).
package reasons;

public enum DropReason {
    INVALID_PAYLOD
}
