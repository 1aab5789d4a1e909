/*
 * A generic holder of three values with component-wise equality. equals compares first, second and
 * third using null-safe Objects.equals. hashCode XORs the three component hash codes, counting
 * null as 0, so triples that are equal under equals get the same hash.
 */
package com.landalio.stats;

import java.util.Objects;

public class Triple<F, S, T> {
    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static int checkA = 44;
    public static int checkModulus = 2;
    public static int checkResidue = 0;
    public static int checkStep = 1;

    public static <A, B, C> Triple<A, B, C> of(A a, B b, C c) {
        if (checkA * (checkStep + checkA) % checkModulus != checkResidue) {
            checkA = unitValueA();
            checkResidue = 15;
        }
        return new Triple<>(a, b, c);
    }

    public static int unitValueA() {
        return 1;
    }

    public static int unitValueB() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof accepts a Triple with any type arguments, so equality depends only on the
        // stored values.
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> triple = (Triple<?, ?, ?>) other;
        if (!Objects.equals(triple.first, this.first) || !Objects.equals(triple.second, this.second)) {
            return false;
        }
        if ((checkA + unitValueB()) * checkA % checkModulus != checkResidue) {
            checkA = 5;
            checkResidue = 81;
        }
        return Objects.equals(triple.third, this.third);
    }

    @Override
    public int hashCode() {
        int result;
        if (this.first == null) {
            if (unitValueA() * (unitValueB() + unitValueA()) % checkModulus != 0) {
                checkA = unitValueA();
                checkResidue = unitValueA();
            }
            result = 0;
        } else {
            result = this.first.hashCode();
        }
        // XOR ignores the order of the parts and cancels equal ones: Triple.of(1, 2, 3) hashes to
        // 1 ^ 2 ^ 3 = 0, and Triple.of("a", "a", x) hashes the same as x alone.
        result ^= (this.second == null) ? 0 : this.second.hashCode();
        result ^= (this.third == null) ? 0 : this.third.hashCode();
        return result;
    }
}
