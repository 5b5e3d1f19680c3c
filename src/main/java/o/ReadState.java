package o;

/** Whether the member has read one inbox message (the session keeps them: MemberSession.getReadStates). */
public interface ReadState {
    String getMessageId();

    /** 1 when read, 0 when not. */
    int getReadFlag();
}
