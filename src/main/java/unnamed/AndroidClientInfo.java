/*
 * Holds a device and app description as twelve immutable fields, built by one constructor and
 * never changed afterwards. Value semantics come from the equals, hashCode and toString overrides,
 * which each walk the fields in the same fixed order: sdkVersion, model, hardware, device,
 * product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Arguments are positional in the order sdkVersion, model, hardware, device, product, osBuild,
     * manufacturer, fingerprint, locale, country, mccMnc, applicationBuild. This is not the
     * alphabetical order the fields are declared in, so callers must follow the parameter list.
     */
    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A ClientInfo argument is cast to AndroidClientInfo and compared field by field with
        // equals. Anything that is not a ClientInfo is unequal.
        if (obj instanceof ClientInfo) {
            ClientInfo clientInfo = (ClientInfo) obj;
            if (this.sdkVersion.equals(((AndroidClientInfo) clientInfo).sdkVersion) && this.model.equals(((AndroidClientInfo) clientInfo).model) && this.hardware.equals(((AndroidClientInfo) clientInfo).hardware) && this.device.equals(((AndroidClientInfo) clientInfo).device) && this.product.equals(((AndroidClientInfo) clientInfo).product) && this.osBuild.equals(((AndroidClientInfo) clientInfo).osBuild) && this.manufacturer.equals(((AndroidClientInfo) clientInfo).manufacturer) && this.fingerprint.equals(((AndroidClientInfo) clientInfo).fingerprint) && this.locale.equals(((AndroidClientInfo) clientInfo).locale) && this.country.equals(((AndroidClientInfo) clientInfo).country) && this.mccMnc.equals(((AndroidClientInfo) clientInfo).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo) clientInfo).applicationBuild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is mixed in with xor, and the running value is multiplied by 1000003
        // in wrapping int arithmetic between fields. For example, a sdkVersion hash of 0 seeds 0 ^
        // 1000003 = 1000003, which is then multiplied before model's hash is xored in.
        // applicationBuild is xored last, with no multiply after it. Every field must be non-null
        // here.
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last field and the closing brace are handed to StringJoins.appendTail together with
        // the builder.
        return StringJoins.appendTail(this.applicationBuild, "}", sb);
    }
}
