// Stand-in for a Media3 session command input (renamed).
package app.surface;

public class CommandInput {
}
