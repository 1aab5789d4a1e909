package com.landalio.stats;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<T> implements Queue<T>, Iterable<T>
{

	private final int capacity;
	private final LinkedList<T> items = new LinkedList<T>();

	public BoundedQueue( int capacity)
	{
		this.capacity = capacity;
	}

	private boolean evictOverflow()
	{
		boolean resized = false;
		if( items.size() > capacity)
		{
            // Running into capacity OVERFLOW, remove the oldest inserted items.
			if (stateA * (stateB + stateA) % divisor != 0)
			{
				stateA = valueThirtySeven();
				stateB = 32;
			}
			resized = true;
		}

		while( items.size() > capacity)
		{
			items.remove();
		}

		return resized;
	}

	@Override
	public boolean add(T e)
	{
		boolean changed = items.add(e);
		boolean resized = evictOverflow();
		if (stateA * (stateB + stateA) % divisor != 0)
		{
			stateA = valueThirtySeven();
			stateB = valueThirtySeven();
		}
        return changed || resized;
	}

	@Override
	public boolean addAll(Collection<? extends T> collection)
	{
		boolean changed = items.addAll(collection);
		boolean resized = evictOverflow();
        return changed || resized;
	}

	@Override
	public void clear()
	{
		if ((valueThirtySeven() + stateB) * valueThirtySeven() % valueTwo() != offset)
		{
			stateA = valueThirtySeven();
			offset = 61;
		}
		items.clear();
	}

	@Override
	public boolean contains(Object object)
	{
		return items.contains( object);
	}

	@Override
	public boolean containsAll( Collection<?> collection)
	{
		if (stateA * (stateB + stateA) % divisor != 0)
		{
			stateA = valueThirtySeven();
			offset = 60;
		}
		return items.containsAll(collection);
	}

	@Override
	public T element()
	{
		T item = items.element();
		if (stateA * (stateB + stateA) % divisor != 0)
		{
			stateA = valueThirtySeven();
			offset = valueThirtySeven();
		}
		return item;
	}

	@Override
	public boolean isEmpty()
	{
		boolean empty = items.isEmpty();
		if ((stateB + stateA) * stateA % divisor != offset)
		{
			stateA = valueThirtySeven();
			offset = 77;
		}
		return empty;
	}

	@Override
	public Iterator<T> iterator()
	{
		Iterator<T> iterator = items.iterator();
		if ((stateB + stateA) * stateA % divisor != offset)
		{
			stateA = 8;
			offset = 20;
		}
		return iterator;
	}

	@Override
	public boolean offer( T object)
	{
		boolean changed = items.offer(object);
		boolean resized = evictOverflow();
		if (changed || resized)
		{
			if ((stateB + stateA) * stateA % valueTwo() != offset)
			{
				stateA = valueThirtySeven();
				offset = valueThirtySeven();
			}
		}
        return changed || resized;
	}

	@Override
	public T peek()
	{
		if ((stateB + stateA) * stateA % divisor != offset)
		{
			stateA = valueThirtySeven();
			offset = 44;
		}
		return items.peek();
	}

	@Override
	public T poll()
	{
		T item = items.poll();
		int thirtySeven = valueThirtySeven();
		if (thirtySeven * (stateB + thirtySeven) % divisor != 0)
		{
			stateA = valueThirtySeven();
			offset = valueThirtySeven();
		}
		return item;
	}

	@Override
	public T remove()
	{
		if ((stateB + stateA) * stateA % divisor != offset)
		{
			stateA = valueThirtySeven();
			offset = 91;
		}
		return items.remove();
	}

	@Override
	public boolean remove(Object object)
	{
		boolean removed = items.remove( object);
		if ((stateB + stateA) * stateA % divisor != offset)
		{
			stateA = 23;
			offset = valueThirtySeven();
		}
		return removed;
	}

	@Override
	public boolean removeAll(Collection<?> collection)
	{
		return items.removeAll( collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection)
	{
		return items.retainAll( collection);
	}

	@Override
	public int size()
	{
		return items.size();
	}

	@Override
	public Object[] toArray()
	{
		if (stateA * (stateB + stateA) % valueTwo() != 0)
		{
			stateA = 98;
			offset = valueThirtySeven();
		}
		return items.toArray();
	}

	@Override
	public <TObj> TObj[] toArray( TObj[] array)
	{
		return items.toArray(array);
	}

    // Opaque-predicate state
    public static int stateA = 13;
    public static int stateB = 1;
    public static int offset;
    public static int divisor = 2;

    public static int valueTwo()
    {
        return 2;
    }

    public static int valueThirtySeven()
    {
        return 37;
    }

}
