// Stand-in for androidx.databinding's DataBinderMapper (renamed; databinding-runtime is not served by Maven): the mappers it depends on.
package mapper;

import java.util.Collections;
import java.util.List;

public abstract class BaseDataBinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
