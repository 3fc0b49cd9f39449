/* Stand-in for the Flutter engine's task queue, which is not served. */
package c7;

public class TaskQueue {
}
