/*
 * View binding for a card list item: inflate builds the layout and then hands the root to bind.
 * bind looks up the four child views by id and stores them with the root card in an instance. The
 * root of the layout must be a MaterialCardView, because bind casts it. getRoot and getRootCard
 * both return that same card.
 */
package pellenex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldevex.rook.sdk.R;

public final class CardItemBinding implements ViewBinding {
   public final MaterialCardView rootCard;
   public final MaterialButton actionButton;
   public final TextView titleText;
   public final ShapeableImageView iconImage;
   public final TextView subtitleText;

   @Override
   public final View getRoot() {
      return rootCard;
    }

   public CardItemBinding(MaterialCardView rootCard, MaterialButton actionButton,
       TextView titleText, ShapeableImageView iconImage,
       TextView subtitleText) {
      this.rootCard = rootCard;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
    }

   public final MaterialCardView getRootCard() {
      return rootCard;
    }

   public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The layout is inflated unattached and added by hand only when requested, so the returned
      // root is the card itself, never the parent; parent must be non-null when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.list_tile_data_source_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   /**
    * Looks up the connect, title, thumbnail and subtitle ids and throws NullPointerException if
    * any is missing; the cast throws ClassCastException if rootView is not a MaterialCardView.
    */
   public static CardItemBinding bind(View rootView) {
      MaterialButton actionButton = rootView.findViewById(R.id.connect);
      TextView titleText = rootView.findViewById(R.id.title);
      ShapeableImageView iconImage = rootView.findViewById(R.id.thumbnail);
      TextView subtitleText = rootView.findViewById(R.id.subtitle);
      if (actionButton == null || titleText == null || iconImage == null || subtitleText == null) {
         throw new NullPointerException("Missing required view in list_tile_data_source_item");
      }
      return new CardItemBinding((MaterialCardView) rootView, actionButton, titleText, iconImage,
          subtitleText);
    }
}
