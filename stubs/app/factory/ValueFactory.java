// Stand-in for Dagger's Factory (renamed) as DownloadCallback2's scheduler-factory role implements it.
package app.factory;

public interface ValueFactory {
    Object get();
}
