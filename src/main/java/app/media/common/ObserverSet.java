package app.media.common;

import app.dispatch.TaskRunner;
import app.plugins.request.RequestNode;
import app.plugins.request.RequestResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Hands queued requests to idle nodes, one request per node at a time. */
public class ObserverSet {
    public final Set<RequestNode> active = new HashSet<>();
    public final Set<RequestNode> pending = new HashSet<>();
    public final Map<Integer, RequestNode> byId = new HashMap<>();
    public final List<RequestResult> queue = new ArrayList<>();

    /** Gives an active node the first queued request whose id no other node holds. */
    public synchronized void dispatch(RequestNode node) {
        // Only an idle node, one in active, gets a request; a node in pending is left alone.
        if (!active.contains(node)) {
            return;
        }
        for (Iterator<RequestResult> it = queue.iterator(); it.hasNext(); ) {
            RequestResult request = it.next();
            Integer id = request.getId();
            // A null id never blocks. An id that another node holds is skipped, so all requests
            // with one id go to a single node.
            RequestNode owner = id == null ? null : byId.get(id);
            if (owner == null || owner == node) {
                it.remove();
                // Moving the node to pending keeps it from taking a second request at the same
                // time.
                active.remove(node);
                pending.add(node);
                if (id != null) {
                    byId.put(id, node);
                }
                node.handler.post(new TaskRunner(node, request, 22));
                return;
            }
        }
    }
}
