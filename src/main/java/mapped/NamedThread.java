package mapped;

/**
 * Named thread that, when run, flushes its Session$1 owner's delegate on this thread.
 */
class NamedThread extends Thread
{
  
final Session$1 owner;

  NamedThread(Session$1 owner, String name)
  {
     super(name);
     this.owner = owner;
  }

  public void run()
  {
    
    this.owner.delegate.flush(new Object[0]);
  }
}
