package o;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import androidx.core.util.Preconditions;

/**
 * Holds the typed data objects and validators of a single request, together with its timing
 * values. The expiry may be set in advance via <code>setPendingExpiry</code>.
 */
public final class RequestScope {

  /**
   * Keyed by the exact runtime class. Each type maps to one instance, created on demand by
   * getOrCreate.
   */
  private final Map<Class<? extends ScopedData>, ScopedData> dataMap;
  private final List<KeyValidator> validators;
  private final TimeSource timeSource;
  private final ScopeManager manager;
  private boolean flagged;
  private boolean prepared;
  private long expiry;
  private long pendingExpiry;
  private long startTime;
  private long timeout;
  private long maxAge;

  RequestScope(ScopeManager mgr, TimeSource timeSource) {
    Preconditions.checkNotNull(mgr);
    Preconditions.checkNotNull(timeSource);

    this.manager = mgr;
    this.timeSource = timeSource;
    this.timeout = TimeUnit.MINUTES.toMillis(30); //half-hour default timeout.
    // 35 days: 35 * 24 * 3600 * 1000 = 3,024,000,000 ms, which exceeds int range and needs a long
    // literal.
    this.maxAge = 3024000000L; //35 days.
    dataMap = new HashMap<>();
    validators = new ArrayList<>();
  }

  /**
   * Binds <code>data</code> to the scope's object of the same type.
   *
   * @param data a direct subclass of <code>ScopedData</code>
   */
  public final void attach(ScopedData data) {
    Preconditions.checkNotNull(data);
    Class<? extends ScopedData> dataType = data.getClass();
    // Deeper subclasses are rejected with IllegalArgumentException.
    if (dataType.getSuperclass() != ScopedData.class) {
      throw new IllegalArgumentException();
    }
    ScopedData scopedData = getOrCreate(dataType);
    // The caller's object is bound to the scope's instance of that type, and the caller's object
    // itself is not stored.
    data.bind(scopedData);
  }

  /**
   * Returns the data registered in the scope or null.
   *
   * @param dataType a subclass of <code>ScopedData</code>
   */
  public final <T extends ScopedData> T get(Class<T> dataType) {
    // The unchecked cast holds because entries are only ever put under their own class.
    T data = (T) dataMap.get(dataType);
    return data;
  }

  /**
   * Returns the data registered in the scope or creates it.
   *
   * @param dataType a subclass of <code>ScopedData</code>
   */
  public final <T extends ScopedData> T getOrCreate(Class<T> dataType) {
    T data = (T) dataMap.get(dataType);
    if (data == null) {
      data = newInstance(dataType);
      dataMap.put(dataType, data);
    }
    return data;
  }

  /**
   * Returns all the data registered in the scope.
   */
  public final Collection<ScopedData> getAll() {
    // Live view of the map's values, so later changes to the scope show through it.
    Collection<ScopedData> all = dataMap.values();
    return all;
  }

  /**
   * Returns the validators.
   *
   * @see KeyValidator
   */
  public final List<KeyValidator> getValidators() {
    // Returns the internal list itself, so callers add validators to it directly.
    return validators;
  }

  /**
   * Returns the RequestScope expiry, or zero when it has not been prepared yet.
   */
  public final long getExpiry() {
    return expiry;
  }

  /**
   * Sets the expiry to use when the scope is prepared.
   *
   * @param pending The desired expiry, in milliseconds.  A non-zero value overrides the default
   *                expiry.
   */
  public final void setPendingExpiry(long pending) {
    // Zero means no override. The value is read only in prepare, so setting it afterwards takes
    // effect only if prepare runs again.
    pendingExpiry = pending;
  }

  public final RequestScope copy() {
    return new RequestScope(this);
  }

  public final void release() {
    manager.getRegistry().register(this);
  }

  /**
   * Timing values and validators are copied. Each data object is a fresh instance that the
   * original binds to, so the copy shares no data objects. flagged and prepared are not copied and
   * start false.
   */
  private RequestScope(RequestScope orig) {
    this.manager = orig.manager;
    this.timeSource = orig.timeSource;
    this.expiry = orig.expiry;
    this.pendingExpiry = orig.pendingExpiry;
    this.startTime = orig.startTime;
    this.timeout = orig.timeout;
    this.maxAge = orig.maxAge;
    this.validators = new ArrayList<>(orig.validators);
    this.dataMap = new HashMap<>(orig.dataMap.size());
    for (Map.Entry<Class<? extends ScopedData>, ScopedData> entry : orig.dataMap.entrySet()) {
      Class<? extends ScopedData> dataType = entry.getKey();
      ScopedData newData = newInstance(dataType);
      ScopedData origData = entry.getValue();
      origData.bind(newData);
      dataMap.put(dataType, newData);
    }
  }

  /**
   * Requires a no-argument constructor. Reflection failures become IllegalArgumentException;
   * anything else becomes a RuntimeException.
   */
  private static <T extends ScopedData> T newInstance(Class<T> type) {
    T instance;
    try {
      instance = type.getDeclaredConstructor()
          .newInstance();
    } catch (Exception ex) {
      if (ex instanceof InstantiationException) {
        throw new IllegalArgumentException("dataType doesn't have default constructor", ex);
      } else if (ex instanceof IllegalAccessException) {
        throw new IllegalArgumentException("dataType default constructor is not accessible", ex);
      } else if (Build.VERSION.SDK_INT >= 19 && ex instanceof ReflectiveOperationException) {
        throw new IllegalArgumentException("Linkage exception", ex);
      } else {
        throw new RuntimeException(ex);
      }
    }
    return instance;
  }


  public final boolean isPrepared() {
    return prepared;
  }

  final void prepare() {
    // A pendingExpiry of zero falls back to the time source's default expiry.
    startTime = timeSource.getStartTime();
    if (pendingExpiry != 0) {
      expiry = pendingExpiry;
    } else {
      expiry = timeSource.getDefaultExpiry();
    }
    prepared = true;
  }

  final ScopeManager getManager() {
    return manager;
  }

  final boolean isFlagged() {
    return flagged;
  }

  final void flag() {
    flagged = true;
  }
}
