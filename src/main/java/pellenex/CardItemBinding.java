package pellenex;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for a card item. The card is the root view, and the other fields are views inside
 * it.
 */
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

   /**
    * Returns the same view as getRoot.
    */
   public final MaterialCardView getRootCard() {
      return rootCard;
    }
}
