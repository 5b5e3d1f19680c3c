package o;

/** The component that a WriteTask hands its value to. */
interface TaskOwner {
    void write(long value);
}
