/*
 * Holds static helpers. Method a searches upward for a provider of a key: first the node's own
 * chain, then the chain of each ancestor layout node in turn. It returns the first match or the
 * key's default. The rest are three string-building helpers and one that passes four booleans to a
 * composer in order.
 */
package androidx.activity

object j_2 {
    // Returns the value of the nearest ancestor node that provides the local, else the local's default
    @JvmStatic
    fun a(node: u1.f_2, local: u1.i_2): Any? {
        // A node whose s0().J is false is rejected with IllegalArgumentException before any
        // walking.
        if (!node.s0().J) {
            val s = "Failed requirement.".toString()
            throw IllegalArgumentException(s)
        }
        if (!node.s0().J) {
            val s = "visitAncestors called on an unattached node".toString()
            throw IllegalStateException(s)
        }
        // The search starts from node.s0().B, not from the node itself, so a node never finds a
        // value it provides itself.
        var current: b1.g_2.c_2? = node.s0().B
        var layoutNode: androidx.compose.ui.node.e_2? = v1.i_2.e(node)
        while (layoutNode != null) {
            // The layout node's aggregate mask V.e.A is tested first, so a chain with no node
            // carrying the 32 bit is skipped whole.
            if ((layoutNode.V.e.A and 32) != 0) {
                while (current != null) {
                    // Only entries whose z_3 carries the 32 bit are examined; a delegating entry
                    // is expanded into its flagged children.
                    if ((current.z_3 and 32) != 0) {
                        var candidate: b1.g_2.c_2? = current
                        var stack: r0.e_2<b1.g_2.c_2>? = null
                        while (candidate != null) {
                            if (candidate is u1.f_2) {
                                var provider: u1.f_2 = candidate
                                // The walk returns as soon as a candidate's j0() answers n0(local)
                                // with true, so the nearest match wins.
                                if (provider.j0().n0(local)) {
                                    return provider.j0().s0(local)
                                }
                            } else if ((candidate.z_3 and 32) != 0 && candidate is v1.j_2) {
                                // The flagged children of a v1.j_2 are gathered starting at L and
                                // following C. A single one is descended into directly; with two
                                // or more, all go on a stack, and with none the walk goes straight
                                // to the pop.
                                var child: b1.g_2.c_2? = (candidate as v1.j_2).L
                                var count = 0
                                while (child != null) {
                                    if ((child.z_3 and 32) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                // The stack is created lazily with room for 16, so
                                                // chains whose delegates have at most one flagged
                                                // child never allocate it.
                                                val items = arrayOfNulls<b1.g_2.c_2>(16)
                                                stack = r0.e_2()
                                                stack.x = items
                                                stack.z = 0
                                            }
                                            if (candidate != null) {
                                                // When a second flagged child appears, the first
                                                // child, held in candidate, is pushed too. Example:
                                                // for children A and B, A is pushed, then B, and
                                                // candidate becomes null.
                                                stack.b(candidate)
                                                candidate = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.C
                                }
                                if (count == 1) {
                                    // With exactly one flagged child, the walk continues with
                                    // candidate set to it and skips the pop.
                                    continue
                                }
                            }
                            // The next pending entry is popped via v1.i_2.b; the loop over this
                            // chain entry ends once that yields null.
                            candidate = v1.i_2.b(stack)
                        }
                    }
                    current = current.B
                }
            }
            // Moves to layoutNode.v() and restarts from that node's V.d; a null node or a null V
            // ends the walk.
            layoutNode = layoutNode.v()
            current = if (layoutNode != null && layoutNode.V != null) layoutNode.V.d else null
        }
        // No provider was found anywhere, so local.a is invoked and its result returned, computed
        // afresh on every miss.
        return local.a.invoke()
    }

    @JvmStatic
    fun b(s: String, i: Int): String {
        // Example: b("size=", 3) gives "size=3".
        return StringBuilder(s).append(i).toString()
    }

    @JvmStatic
    fun c(builder: StringBuilder, s: String, c1: Char): String {
        // Both c and d mutate the caller's builder and return its whole contents, not just the
        // appended part.
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    @JvmStatic
    fun d(builder: StringBuilder, s: String, s1: String): String {
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    @JvmStatic
    fun e(composer: q0.j_2, z: Boolean, z1: Boolean, z2: Boolean, z3: Boolean) {
        // Passes the flags to U in the fixed order z, z1, z2, z3.
        composer.U(z)
        composer.U(z1)
        composer.U(z2)
        composer.U(z3)
    }
}
