/*
 * Static helpers for BouncyCastle ASN.1 arrays. Two of them make shallow copies of BodyPartID and
 * Extension arrays, and one converts every element of an ASN1Sequence into a BodyPartID.
 */
package crypto.asn1.arrays;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cmc.BodyPartID;
import org.bouncycastle.asn1.x509.Extension;

public class AsnArrayUtils {
    public static BodyPartID[] copyBodyPartIds(BodyPartID[] id) {
        BodyPartID[] ids = new BodyPartID[id.length];
        // The copy is shallow: the array is new, but it holds the same element references.
        System.arraycopy(id, 0, ids, 0, id.length);
        return ids;
    }

    public static Extension[] copyExtensions(Extension[] ext) {
        Extension[] copy = new Extension[ext.length];

        System.arraycopy(ext, 0, copy, 0, ext.length);

        return copy;
    }
    
    public static BodyPartID[] toBodyPartIds(ASN1Sequence sequence) {
        BodyPartID[] ids = new BodyPartID[sequence.size()];

        // Each element is parsed by BodyPartID.getInstance. An empty sequence yields a zero-length
        // array.
        for (int i = 0; i != sequence.size(); i++) {
            ids[i] = BodyPartID.getInstance(sequence.getObjectAt(i));
        }
        return ids;
    }
}
