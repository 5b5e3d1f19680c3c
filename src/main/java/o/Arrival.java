package o;

/** How a trip arrived at its site (TripState): the trigger, such as "i_am_here". */
class Arrival {
    String trigger;

    String getTrigger() {
        return trigger;
    }
}
