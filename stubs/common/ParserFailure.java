// Stand-in for Media3 ParserException (renamed).
package common;

import java.io.IOException;

public class ParserFailure extends IOException {
}
