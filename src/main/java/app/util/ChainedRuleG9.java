/*
 * A singleton value encoder whose class setup chains three Protobuf tags numbered 3 to 5, with the
 * default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRuleG9 implements ValueEncoder
{public static final ChainedRuleG9 INSTANCE = new ChainedRuleG9 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // Unlike the other chains, this one starts at 3: tag 3 is built innermost, and 4 and 5 are
      // added outward.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (3, encoding)), 4, encoding)), 5, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
