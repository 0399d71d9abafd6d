/* Stand-in for Glide's request-manager factory and its support tree node. */
package ec;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public class a_2 implements RequestManagerTreeNode {
    public a_2(Object retriever, Object fragmentManager) {
    }

    @Override
    public Set<RequestManager> getDescendants() {
        // Always empty, while Glide gathers descendant request managers.
        return Collections.emptySet();
    }
}
