package o;

/** One stop of a trip's route; a trip's status names the stop it is at by the stop's key, its id. */
class Stop {
    String id;
    String name;

    static String keyOf(Stop stop) {
        return stop.id;
    }
}
