// Stands in for Glide's RequestManagerTreeNode; CompatHelper calls none of its members.
package fragments;

public interface FragmentListener {
}
