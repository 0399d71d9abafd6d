/*
 * Supplies the data-binding mapper chain with one dependency, the androidx baseAdapters mapper,
 * returned in a new one-element list each time collectDependencies is called.
 */
package app.obbefen.muslim;

import mapper.BaseDataBinderMapper;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
