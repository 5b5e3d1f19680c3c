/*
 * Wraps the RemoteService interface returned by StubHelper.asInterface and forwards each call to
 * it. Every RemoteException is turned into the unchecked RemoteCallException. Equality and hashing
 * also go to the remote side, so equals and hashCode each make a remote call and can throw.
 */
package o;

import android.os.RemoteException;

public final class RemoteServiceWrapper
{
  private final RemoteService delegate;
  
  public RemoteServiceWrapper(RemoteService remoteService)
  {
    delegate = StubHelper.asInterface(remoteService);
  }
  
  public final void sendRequest(RequestBuilder callback)
  {
    try
    {
      // A null builder is forwarded as a null request rather than rejected.
      if (callback == null)
      {
        delegate.execute(null);
        return;
      }
      delegate.execute(callback.build());
      return;
    }
    catch (RemoteException failedRequestBuilder)
    {
      throw new RemoteCallException(failedRequestBuilder);
    }
  }
  
  public final String getName()
  {
    try
    {
      String name = delegate.getName();
      return name;
    }
    catch (RemoteException e)
    {
      throw new RemoteCallException(e);
    }
  }
  
  public final void setName(String name)
  {
    try
    {
      delegate.setName(name);
      return;
    }
    catch (RemoteException e)
    {
      throw new RemoteCallException(e);
    }
  }
  
  public final String getLabel()
  {
    try
    {
      String label = delegate.getLabel();
      return label;
    }
    catch (RemoteException e)
    {
      throw new RemoteCallException(e);
    }
  }
  
  public final void close()
  {
    try
    {
      delegate.close();
      return;
    }
    catch (RemoteException e)
    {
      throw new RemoteCallException(e);
    }
  }
  
  @Override
  public final boolean equals(java.lang.Object obj)
  {
    // Any object that is not a wrapper, null included, is unequal without a remote call. Otherwise
    // the remote isSameRemote compares the two delegates.
    if (!(obj instanceof RemoteServiceWrapper)) {
      return false;
    }
    try
    {
      boolean bool = delegate.isSameRemote(((RemoteServiceWrapper)obj).delegate);
      return bool;
    }
    catch (RemoteException e)
    {
      throw new RemoteCallException(e);
    }
  }
  
  @Override
  public final int hashCode()
  {
    try
    {
      // The hash comes from the remote side, so it is consistent with equals only as far as the
      // remote keeps it so.
      int remoteHashCode = delegate.remoteHashCode();
      return remoteHashCode;
    }
    catch (RemoteException e)
    {
      throw new RemoteCallException(e);
    }
  }
}
