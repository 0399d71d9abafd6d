// Stand-in for a kotlinx.serialization internal (renamed) as d_2's serializer lookup (K) uses it (KSerializer).
package qc;

public interface KSerializer<T> {
}
