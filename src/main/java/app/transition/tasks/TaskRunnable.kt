/*
 * Runs one of several unrelated actions chosen by pos, using the three constructor values as that
 * action's inputs. Each branch casts target, param and p1 to the types it needs, so a value of the
 * wrong type makes run throw ClassCastException. Nothing is shared between branches, and no call
 * order applies beyond constructing and then running. Any pos without its own branch, including 10
 * and negatives, falls to the last branch, which forwards a key event's time.
 */
package app.transition.tasks

import android.graphics.Rect
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import e1.i1_2
import e1.j0
import e1.y0_2
import f1.a0_2
import f1.z_2
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import k6.m0_2
import k6.p0_2
import q1.h0_2
import u1.d0_2
import u1.i0_2

/**
 * A [Runnable] that performs one of several small tasks, chosen by [pos], on the objects it
 * was created with.
 */
class TaskRunnable(
    val target: Any?,
    val param: Any?,
    val p1: Any?,
    val pos: Int,
) : Runnable {
    /**
     * Some casts, such as p1 as c_2, only check the type and discard the result, so a mismatched
     * argument still fails here.
     */
    override fun run() {
        when (pos) {
            0 -> {
                val container = target as ViewGroup
                val view = param as View?
                p1 as c_2
                // ViewGroup.endViewTransition is the counterpart of an earlier startViewTransition
                // on the same view.
                container.endViewTransition(view)
            }
            1 -> {
                target as j8.NonNullChecks
                param as j8.NonNullChecks
                p1 as c_2
                t_2.a_2
                j8.NonNullChecks.f(null, "inFragment")
                j8.NonNullChecks.f(null, "outFragment")
                j8.NonNullChecks.f(null, "sharedElements")
            }
            2 -> {
                target as v_2
                v_2.a(
                    param as View?,
                    p1 as Rect,
                )
            }
            3 -> {
                val owner = target as y0_2
                val builder = param as m0_2
                val firstId = p1 as d0_2?
                val items = builder.C()
                val source = owner.c as a0_2
                // The !! throws NullPointerException when source.v is null, before the tracker is
                // changed.
                val current = source.v!!
                val tracker = source.s
                tracker.b = p0_2.o(items)
                // An empty list leaves tracker.e and tracker.f as they were; a non-empty one
                // requires firstId to be non-null, or the !! throws.
                if (!items.isEmpty()) {
                    tracker.e = items.get(0) as d0_2
                    tracker.f = firstId!!
                }
                // Computed only once, when nothing has been set yet
                if (tracker.d == null) {
                    tracker.d = z_2.b(current, tracker.b, tracker.e, tracker.a)
                }
                // tracker.d is invoked as a function with the value from l() on current, which
                // must be a j0.
                tracker.d((current as j0).l())
            }
            4 -> {
                val source = target as n.z_2
                val pair = param as Pair<*, *>
                val error = p1 as Exception?
                val listener = (source.r as i1_2).h
                val index = pair.first as Int
                // The pair must hold an Int first, while its second may be null.
                val id = pair.second as d0_2?
                (listener as a0_2).P(index, id, error)
            }
            // pos 5 and pos 12 take this same path.
            5 -> (target as n.z_2).J(param as x0.q_2?, p1 as e1.g_2?)
            6 -> {
                val source = target as j1.n_2
                val listener = param as j1.o_2
                val error = p1 as Exception?
                listener.P(source.a, source.b, error)
            }
            7 -> {
                val source = target as q1.f_2
                val name = param as String?
                val item = p1 as q1.e_2
                val holder = source.r.q as q1.v_2
                // The name is stored before the state check, so it is set even when the item has
                // no state.
                holder.c = name
                val state = item.n()
                val parent = holder.d
                // Stores the item's state under its key and marks the parent as changed
                if (state != null) {
                    val child = parent.s
                    val key = item.g()
                    child.y.r.put(key, state)
                    parent.K = true
                }
                // E() runs in both cases; a null state only skips the put and the K flag.
                parent.E()
            }
            8 -> {
                val stream = target as h0_2
                val data = param as ByteArray?
                try {
                    stream.p.write(data)
                } catch (e: Exception) {
                    if (!stream.s.u) {
                        stream.s.p!!
                    }
                }
            }
            9 -> {
                val source = target as i0_2
                (param as u1.j0).F(source.a, source.b, p1 as u1.z_2?)
            }
            11 -> {
                target as a2.f_2
                (param as a2.d0_2).K()
            }
            12 -> (target as n.z_2).J(param as x0.q_2?, p1 as e1.g_2?)
            13 -> {
                val plugin = target as i7.b_2
                val call = param as s7.k_2
                val result = p1 as app.plugins.result.ResultCallback
                val handler = plugin.q
                // These lookups run outside the try, so a missing key or a value of another type,
                // such as a Long timeout, throws from run instead of being reported through the
                // handler.
                val arguments = call.r as HashMap<String, Any>
                val url = arguments["url"] as String
                val fingerprints = arguments["fingerprints"] as List<String>
                val headers = arguments["headers"] as Map<String, String>
                val timeout = arguments["timeout"] as Int
                val type = arguments["type"] as String
                // The outcome, or the kind of failure, is posted to the handler if there is one
                try {
                    // A true result posts p5.b_2 with 2 and a false result posts it with 3; when
                    // plugin.q is null, nothing is posted and result gets no call from this
                    // branch.
                    if (i7.b_2.a(url, fingerprints, headers, timeout, type)) {
                        handler?.post(p5.b_2(result, 2))
                    } else {
                        handler?.post(p5.b_2(result, 3))
                    }
                } catch (e: UnknownHostException) {
                    // UnknownHostException and SocketTimeoutException are subclasses of
                    // IOException, so their clauses must come before the IOException one to get
                    // codes 24 and 25 rather than 26. Any other exception goes to i7.a with 1.
                    handler?.post(app.dispatch.TaskRunner(result, e, 24))
                } catch (e: SocketTimeoutException) {
                    handler?.post(app.dispatch.TaskRunner(result, e, 25))
                } catch (e: IOException) {
                    handler?.post(app.dispatch.TaskRunner(result, e, 26))
                } catch (e: Exception) {
                    handler?.post(i7.a(result, e, 1))
                }
            }
            else -> {
                val receiver = target as k7.w_2
                val keys = param as a2.r_2
                val event = p1 as KeyEvent
                // Passes keys.b before keys.a, with the event's time taken from
                // KeyEvent.getEventTime.
                receiver.c(false, keys.b, keys.a, event.eventTime)
            }
        }
    }
}
