// Stands in for Kawa's gnu.mapping.Values: only its empty result.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();
}
