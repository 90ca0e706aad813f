// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name b.a.e.a_2; one
// object with b.a.e.ActivityResult, made from the real result.
package b.a.e;

public class a_2 extends ActivityResult {
    public a_2(androidx.activity.result.ActivityResult result) {
        super(result.getResultCode(), result.getData());
    }
}
