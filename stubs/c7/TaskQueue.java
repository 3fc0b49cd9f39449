package c7;

/** Stand-in for the Flutter engine's task queue, which is not served. */
public class TaskQueue {
}
