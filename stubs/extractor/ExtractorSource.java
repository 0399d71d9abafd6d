// Stand-in for Media3 ExtractorsFactory (renamed).
package extractor;

public interface ExtractorSource {
    ContainerExtractor[] createExtractors();
}
