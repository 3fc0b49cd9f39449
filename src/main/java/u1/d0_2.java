package u1;

/** A media period id. */
public class d0_2 {
}
