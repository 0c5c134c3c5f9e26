package com.evdevex.library.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * RecyclerViewAdapter whose rows are data binding classes. The row binding B is taken from the
 * subclass's type arguments and built through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
public abstract class BaseDataBindingRecyclerAdapter<B extends ViewDataBinding, T>
        extends BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<B>, T> {

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder<B> holder = new ViewHolder<>(inflateBinding(LayoutInflater.from(parent.getContext()), parent));
        // The position is read at click time, so it matches the list after changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(pos, getItem(pos));
                }
            }
        });
        return holder;
    }

    /**
     * The item is null for rows past the end of the data (adapters that count extra rows).
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        onBindViewHolder(holder, getItem(position));
        holder.binding.executePendingBindings();
    }

    public abstract void onBindViewHolder(ViewHolder<B> holder, T item);

    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        try {
            return (B) bindingClass().getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the row binding of " + getClass().getName(), e);
        }
    }

    /**
     * The first ViewDataBinding class among the type arguments, from the nearest generic superclass
     * that names one.
     */
    private Class<?> bindingClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no binding class");
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
