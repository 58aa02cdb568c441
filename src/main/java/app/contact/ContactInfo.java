/*
 * Holds a contact's name, phone and address as a ZXing parsed result tagged with the TEL type, so
 * it can be passed wherever a ParsedResult is expected.
 */
package app.contact;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class ContactInfo extends ParsedResult
{
    public final String name;
    public final String phone;
    public final String address;


    public ContactInfo(String name, String phone, String address)
    {
        super(ParsedResultType.TEL);

        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    @Override
    public String getDisplayResult()
    {
        // Only name and address go into the display text. maybeAppend skips null or empty values
        // and puts a newline between the values it adds, so name "A" and address "B" give "A\nB".
        StringBuilder sb = new StringBuilder(20);
        maybeAppend(name, sb);
        maybeAppend(address, sb);
        return sb.toString();
    }

    public String getName()
    {
        return name;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getAddress()
    {
        return address;
    }
}
