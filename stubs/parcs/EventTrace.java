// Stand-in for the PARCS runtime: trace settings, only accepted.
package parcs;

public class EventTrace {
}
