/*
 * Checks under Robolectric that each public field of R$drawable holds an id whose resource entry
 * name equals the field name and whose drawable loads, and that the ids rise as the names sort
 * alphabetically.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
   /**
    * Both tests walk this one name-sorted array, so a failure points at the same order.
    */
   private static Field[] fieldsByName() {
      return Arrays.stream(R$drawable.class.getDeclaredFields())
            .filter(field -> Modifier.isPublic(field.getModifiers()))
            .sorted(Comparator.comparing(Field::getName))
            .toArray(Field[]::new);
   }

   @Test
   public void everyIdLoadsTheDrawableOfItsName() throws IllegalAccessException {
      Resources resources = RuntimeEnvironment.getApplication().getResources();
      for (Field field : fieldsByName()) {
         // A null receiver reads the field as static.
         int id = field.getInt(null);
         assertEquals(field.getName(), resources.getResourceEntryName(id));
         // A null theme loads the drawable without theme attributes.
         assertNotNull(field.getName(), resources.getDrawable(id, null));
      }
   }

   @Test
   public void valuesRiseStrictlyInNameOrder() throws IllegalAccessException {
      Field[] fields = fieldsByName();
      for (int i = 1; i < fields.length; i++) {
         // A strict less-than also fails on duplicate ids, e.g. 5 then 5.
         assertTrue(fields[i].getName(), fields[i - 1].getInt(null) < fields[i].getInt(null));
      }
   }
}
