// Stand-in for databinding-adapters' generated mapper (databinding-runtime is not served by Maven).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends mapper.BaseDataBinderMapper {
}
