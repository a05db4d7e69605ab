package unnamed;

/**
 * A map from {@code long} to {@code V} underpinned by a balanced binary search tree.
 * Each node stores its key as an offset relative to its parent's key, so the key of
 * a node is the sum of the offsets on the path from the root down to it.
 *
 * @param <V> the type of values in the map
 * @see java.util.Map
 */
public final class OffsetTree<V> {
    /**
     * An empty {@link OffsetTree}.
     */
    public static final OffsetTree<Object> EMPTY = new OffsetTree<Object>();

    private final int size;

    private final long offset;

    private final V value;

    private final OffsetTree<V> left;

    private final OffsetTree<V> right;

    private OffsetTree() {
        this.size = 0;
        this.offset = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    private OffsetTree(long offset, V value, OffsetTree<V> left,
                       OffsetTree<V> right) {
        super();
        this.offset = offset;
        this.value = value;
        this.left = left;
        this.right = right;
        // The tree is immutable, so the size can be computed once here.
        this.size = (left.size + 1) + right.size;
    }

    /**
     * Sums the offsets along the left-most path of this tree, giving the key of
     * its smallest entry relative to this tree's parent.
     */
    private long sumOffsets() {
        final OffsetTree<V> left = this.left;
        if (left.size == 0) {
            return this.offset;
        }
        return left.sumOffsets() + this.offset;
    }

    /**
     * Builds an {@link OffsetTree} balancing by rearrangement as necessary.
     *
     * @param offset
     *     the offset from the parent key for this node
     * @param value
     *     the value associated with this node
     * @param left
     *     the subtree corresponding to smaller keys than {@code offset}
     * @param right
     *     the subtree corresponding to larger keys than {@code offset}
     * @param <V>
     *     the type of values this tree will associate with keys
     * @return an {@link OffsetTree} holding the mapping {@code offset} &#8594; {@code value}
     *         and all the mappings in {@code left} and {@code right}
     */
    private static <V> OffsetTree<V> balance(long offset, V value, OffsetTree<V> left,
                                             OffsetTree<V> right) {
        final int lSize = left.size;
        final int rSize = right.size;
        final int size = lSize + rSize;
        // Check balancing invariants
        if (size > 1) {
            if (lSize >= 5 * rSize) {
                // The left subtree is too heavy: rotate right, once or twice,
                // adjusting the offsets of every moved node to its new parent.
                final OffsetTree<V> leftleft = left.left;
                final OffsetTree<V> leftright = left.right;
                if (leftright.size < (2 * leftleft.size)) {
                    final long leftOffset = left.offset;
                    final OffsetTree<V> r = new OffsetTree<V>(- leftOffset, value,
                            leftright.shift(leftright.offset + leftOffset), right);
                    return new OffsetTree<V>(leftOffset + offset, left.value, leftleft, r);
                }

                final OffsetTree<V> leftrightleft = leftright.left;
                final OffsetTree<V> leftrightright = leftright.right;
                final long leftrightOffset = leftright.offset;
                final OffsetTree<V> l = new OffsetTree<V>(- leftrightOffset, left.value, leftleft,
                        leftrightleft.shift(leftrightleft.offset + leftrightOffset));
                final OffsetTree<V> r = new OffsetTree<V>(- left.offset - leftrightOffset, value,
                        leftrightright.shift(leftrightright.offset + leftrightOffset + left.offset),
                        right);
                return new OffsetTree<V>(left.offset + leftrightOffset + offset, leftright.value, l, r);
            }
            if (rSize >= 5 * lSize) {
                // The right subtree is too heavy: rotate left, once or twice,
                // adjusting the offsets of every moved node to its new parent.
                final OffsetTree<V> rightleft = right.left;
                final OffsetTree<V> rightright = right.right;
                if (rightleft.size < (2 * rightright.size)) {
                    final long rightOffset = right.offset;
                    final OffsetTree<V> l = new OffsetTree<V>(- rightOffset, value, left,
                            rightleft.shift(rightleft.offset + rightOffset));
                    return new OffsetTree<V>(rightOffset + offset, right.value, l, rightright);
                }

                final OffsetTree<V> rightleftleft = rightleft.left;
                final OffsetTree<V> rightleftright = rightleft.right;
                final long rightleftOffset = rightleft.offset;
                final OffsetTree<V> l = new OffsetTree<V>(- right.offset - rightleftOffset, value, left,
                        rightleftleft.shift(rightleftleft.offset + rightleftOffset + right.offset));
                final OffsetTree<V> r = new OffsetTree<V>(- rightleftOffset, right.value,
                        rightleftright.shift(rightleftright.offset + rightleftOffset), rightright);
                return new OffsetTree<V>(rightleftOffset + right.offset + offset, rightleft.value, l, r);
            }
        }
        return new OffsetTree<V>(offset, value, left, right);
    }

    private OffsetTree<V> rebuild(OffsetTree<V> left, OffsetTree<V> right) {
        if ((left == this.left) && (right == this.right)) {
            return this;
        }
        return balance(offset, value, left, right);
    }

    /**
     * Shifts the key associated with the root of this node (if there is one)
     * to the given offset, without affecting relative offsets elsewhere in the tree.
     *
     * @param newOffset
     *     the new {@link #offset} for the root
     * @return this tree with the tree's root's {@link #offset} set to the given
     *         {@code newOffset} (the original tree if everything already looks like that
     *         or this tree is empty)
     */
    private OffsetTree<V> shift(long newOffset) {
        if (size == 0 || newOffset == offset) {
            return this;
        } else {
            return new OffsetTree<V>(newOffset, value, left, right);
        }
    }

    /**
     * Looks up the value under the given key.
     *
     * @param key
     *     the key whose value is sought
     * @return the value stored under the given key or {@code null} if none is there
     */
    public V get(long key) {
        if (size == 0) {
            return null;
        }
        long offset = this.offset;
        if (key < offset) {
            return left.get(key -  offset);
        } else if (key > offset) {
            return right.get(key - offset);
        }
        return value;
    }

    /**
     * Returns a new map containing all key-value mappings of this map and a mapping of {@code key} to {@code value}.
     * If a mapping for {@code key} already exists, {@code value} replaces the previous mapped value.
     *
     * @param key   key to use to store {@code value}.
     * @param value value to be associated with {@code key}.
     * @return the map containing all key-value mappings of this map and a mapping of {@code key} to {@code value}.
     */
    public OffsetTree<V> put(long key, V value) {
        if (size == 0) {
            return new OffsetTree<V>(key, value, this, this);
        }
        final long offset = this.offset;
        if (key < offset) {
            return rebuild(left.put(key - offset, value), right);
        } else if (key > offset) {
            return rebuild(left, right.put(key - offset, value));
        } else if (value == this.value) {
            return this;
        } else {
            return new OffsetTree<V>(offset, value, left, right);
        }
    }

    /**
     * Returns a new map with all the key-value mappings of this map excluding the key-value mapping of the removed key if
     * present.
     *
     * @param key key of mapping to be removed from this map.
     * @return map with all the key-value mappings of this map excluding the key-value mapping of the removed key if
     *         present.
     */
    public OffsetTree<V> remove(long key) {
        if (size == 0) {
            return this;
        } else {
            final long offset = this.offset;
            if (key < offset) {
                return rebuild(left.remove(key - offset), right);
            } else if (key > offset) {
                return rebuild(left, right.remove(key - offset));
            } else if (left.size == 0) {
                final OffsetTree<V> right = this.right;
                return right.shift(right.offset + offset);
            } else if (right.size == 0) {
                final OffsetTree<V> left = this.left;
                return left.shift(left.offset + offset);
            } else {
                // Replace this node with the smallest entry of the right subtree.
                final long nk = right.sumOffsets() + this.offset;
                final V nv = this.right.get(nk - offset);
                final OffsetTree<V> rights = this.right.remove(nk - offset);
                final OffsetTree<V> newRight = rights.shift(rights.offset + offset - nk);
                final OffsetTree<V> newLeft = this.left.shift(this.left.offset + offset - nk);
                return balance(nk, nv, newLeft, newRight);
            }
        }
    }
}
