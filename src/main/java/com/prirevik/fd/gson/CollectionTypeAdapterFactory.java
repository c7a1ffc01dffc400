/*
 * Supplies Gson with a tolerant adapter for every Collection type. create resolves the element
 * type, fetches its adapter from the same Gson plus a constructor for the concrete collection, and
 * hands them to Adapter. Adapter.read turns each array element into a JsonElement tree before
 * converting it, so a failed conversion never leaves the reader inside an element; Adapter.write
 * picks an adapter per element from its runtime class when the element type is not a plain class.
 */
package com.prirevik.fd.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Collections that tolerate what the server sometimes sends instead of an array: any value that is
 * not an array (an empty string, false, an object) reads as an empty collection, and an element
 * that does not fit the element type is left out instead of failing the whole response.
 */
public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // Returning null lets Gson try the next factory for anything that is not a Collection.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        // Looked up once per collection type here and reused for every element read or written.
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = new Adapter(gson, elementType, elementTypeAdapter, constructor);
        return result;
    }

    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final Gson gson;
        private final Type elementType;
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        Adapter(Gson gson, Type elementType, TypeAdapter<E> elementTypeAdapter,
                ObjectConstructor<? extends Collection<E>> constructor) {
            this.gson = gson;
            this.elementType = elementType;
            this.elementTypeAdapter = elementTypeAdapter;
            this.constructor = constructor;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            // A JSON null gives a null collection, unlike other non-array values, which give an
            // empty one.
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Collection<E> collection = constructor.construct();
            if (token != JsonToken.BEGIN_ARRAY) {
                // skipValue consumes the whole value, nested objects included, so parsing resumes
                // after it; e.g. "" or {} gives an empty collection.
                in.skipValue();
                return collection;
            }
            in.beginArray();
            while (in.hasNext()) {
                // Reading the element as a tree first moves the reader past it even when
                // conversion then fails, so the loop stays aligned with the array.
                JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
                try {
                    // For example [1,"x",2] read as a List<Integer> gives [1, 2], because "x"
                    // fails as a number and is caught below.
                    E value = elementTypeAdapter.fromJsonTree(element);
                    // null only stays when the array really holds null
                    if (value != null || element.isJsonNull()) {
                        collection.add(value);
                    }
                } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                    // an element of another shape is left out
                }
            }
            in.endArray();
            return collection;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            if (collection == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (E element : collection) {
                TypeAdapter<E> adapter = elementTypeAdapter;
                // an element declared as Object or a type variable is written as what it really is
                if (element != null && !(elementType instanceof Class && !Object.class.equals(elementType))) {
                    adapter = (TypeAdapter<E>) gson.getAdapter(element.getClass());
                }
                adapter.write(out, element);
            }
            out.endArray();
        }
    }
}
