// Stand-in for Media3 SeekMap (renamed).
package extractor;

public class SeekIndex {
}
