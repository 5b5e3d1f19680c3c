package o;

/**
 * 状态标志接口
 */
public interface StateFlags {
    /**
     * 是否启用
     * @return boolean
     */
    boolean isEnabled();

    /**
     * 是否可见
     * @return boolean
     */
    boolean isVisible();

    /**
     * 是否就绪
     * @return boolean
     */
    boolean isReady();
}
