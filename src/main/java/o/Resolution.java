package o;

/** What a TypeResolver gives for a type; no caller reads a member of it. */
class Resolution {
}
