/*
 * Declares an empty public class without any fields or methods.
 */
package empty;

public class Placeholder5 {

}
