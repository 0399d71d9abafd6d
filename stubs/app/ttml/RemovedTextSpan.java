// Stand-in for Media3's DeleteTextSpan (renamed).
package app.ttml;

public final class RemovedTextSpan {
}
