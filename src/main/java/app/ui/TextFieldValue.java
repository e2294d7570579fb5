/*
 * Serializable text-field value pairing the entered text with an optional error message; a
 * non-null error is what makes hasError true. Equality compares both fields null-safely.
 */
package app.ui;

import app.support2.RideScreenUtils;

import app.payment.ui2.HashUtils;

import java.io.Serializable;

public final class TextFieldValue implements Serializable
{
	public final String text;
	public final String error;

	public TextFieldValue(String text, String error)
	{
		this.text = text;
		this.error = error;
	}

	public TextFieldValue(String str, int i)
	{
		// Bit 0 of i replaces str with the empty string, so new TextFieldValue(x, 1) holds ""
		// whatever x is; the error always starts null.
		this((i & 1) != 0 ? "" : str, null);
	}

	public static TextFieldValue withError(TextFieldValue bubbleColor, String str)
	{
		String str2 = bubbleColor.text;
		bubbleColor.getClass();
		return new TextFieldValue(str2, str);
	}

	public final boolean hasError()
	{
		return this.error != null;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof TextFieldValue))
		{
			return false;
		}
		TextFieldValue bubbleColor = (TextFieldValue) obj;
		return RideScreenUtils.equalsNullSafe(this.text, bubbleColor.text) && RideScreenUtils.equalsNullSafe(this.error, bubbleColor.error);
	}

	public final int hashCode()
	{
		// A null error adds 0, so ("a", null) hashes to "a".hashCode() * 31 = 97 * 31 = 3007.
		return this.text.hashCode() * 31 + (this.error == null ? 0 : this.error.hashCode());
	}

	public final String toString()
	{
		StringBuilder sb = new StringBuilder("TextField(text=");
		sb.append(this.text);
		sb.append(", error=");
		return HashUtils.appendTail(sb, this.error, ")");
	}
}
