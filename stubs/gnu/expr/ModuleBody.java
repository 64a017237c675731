// Stand-in for Kawa's gnu.expr.ModuleBody: the fallbacks that a module frame's super calls reach.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw new IllegalArgumentException("no " + method.name);
  }

  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    throw new IllegalArgumentException("no " + method.name);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw new IllegalArgumentException("no " + method.name);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw new IllegalArgumentException("no " + method.name);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH;
  }
}
