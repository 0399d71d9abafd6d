// Stand-in for Media3 Extractor (renamed).
package extractor;

public class ContainerExtractor {
}
