// Stand-in for Media3's Consumer (renamed).
package app.download;

public interface Consumer {
    void accept(Object value);
}
