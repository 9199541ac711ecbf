/*
 * Holds one systolic and one diastolic pressure as immutable doubles, with equality, hashing and a
 * text form based on their values. equals compares both fields with Double.compare, and hashCode
 * combines the same two fields through Double.hashCode. Equal objects therefore always produce
 * equal hashes, so instances can serve as map keys or set members.
 */
package pellenex;

public final class BloodPressureDaySystolicDiastolicBpNumber {

    public final double diastolicBp;

    public final double systolicBp;

    @Override
    public final String toString() {
        // The printed name is BloodPressureDaySystolicDiastolicBpNumber, not the class name.
        return StringBuilderUtil.appendAndGet(new StringBuilder("BloodPressureDaySystolicDiastolicBpNumber(systolicBp=").append(this.systolicBp)
                .append(", diastolicBp="), this.diastolicBp, ')');
    }

    /**
     * The constructor takes systolic first, then diastolic, which is the reverse of the order the
     * fields are declared in.
     */
    public BloodPressureDaySystolicDiastolicBpNumber(double systolicBp, double diastolicBp) {
        this.systolicBp = systolicBp;
        this.diastolicBp = diastolicBp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BloodPressureDaySystolicDiastolicBpNumber)) {
            return false;
        }
        BloodPressureDaySystolicDiastolicBpNumber other = (BloodPressureDaySystolicDiastolicBpNumber) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Double.compare(this.systolicBp, other.systolicBp) != 0) {
            return false;
        }
        return Double.compare(this.diastolicBp, other.diastolicBp) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(systolic) * 31 + hash(diastolic), using the same two fields as equals.
        int result = Double.hashCode(this.systolicBp) * 31;
        return Double.hashCode(this.diastolicBp) + result;
    }
}
