/*
 * Holds a request's id, info and tag set, and supplies a generic builder for request subclasses.
 * The builder starts with a random UUID, a RequestInfo keyed by that id and the target class name,
 * and a tag holding that class name. timeout writes into the current RequestInfo. build asks the
 * subclass's buildInternal for the request and then rolls over to a new id for the next build.
 */
package o;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class BaseRequest
{
  private RequestInfo requestInfo;
  private UUID requestId;
  private Set<String> tags;
  
  protected BaseRequest(UUID uuid, RequestInfo requestInfo, Set<String> tags)
  {
    requestId = uuid;
    this.requestInfo = requestInfo;
    this.tags = tags;
  }
  
  /**
   * Returns the UUID in its 36-character string form, so a null id passed to the constructor fails
   * here with NullPointerException.
   */
  public String getRequestId()
  {
    return requestId.toString();
  }
  
  public RequestInfo getRequest()
  {
    return requestInfo;
  }
  
  public Set<String> getTags()
  {
    return tags;
  }
  
  public static abstract class Builder<B extends Builder<?, ?>, W extends BaseRequest>
  {
    boolean enabled;
    RequestInfo requestInfo;
    UUID requestId;
    /**
     * build never clears this set, so tags added before one build are still present for every
     * later build from the same builder.
     */
    Set<String> tags = new HashSet();
    java.lang.Class<? extends Target> targetClass;
    
    Builder(java.lang.Class<? extends Target> targetType)
    {
      enabled = false;
      requestId = UUID.randomUUID();
      targetClass = targetType;
      requestInfo = new RequestInfo(requestId.toString(), targetType.getName());
      // The target class name is always the first tag.
      addTag(targetType.getName());
    }
    
    public final B addTag(String tag)
    {
      tags.add(tag);
      return self();
    }
    
    public B timeout(long duration, TimeUnit timeUnit)
    {
      requestInfo.timeoutMillis = timeUnit.toMillis(duration);
      return self();
    }
    
    abstract W buildInternal();
    
    abstract B self();
    
    public final W build()
    {
      W request = buildInternal();
      // The next build gets a fresh id and its own copy of the request info.
      requestId = UUID.randomUUID();
      requestInfo = new RequestInfo(requestInfo);
      requestInfo.requestId = requestId.toString();
      return request;
    }
  }
}
