// Stand-in for Kawa's gnu.mapping.WrongType: an argument that a procedure refused.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procName, int argNo, Object arg)
  {
    super(procName + ": argument " + argNo + " does not match: " + arg, cause);
  }
}
