// Stand-in for the client's kind of a named option, which an Option only stores.
package mapped;

public class Category2 {
}
